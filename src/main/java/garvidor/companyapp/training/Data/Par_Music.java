package garvidor.companyapp.training.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_Music implements Parcelable {

    private String file_id;
    private String file_name;
    private String name_course;
    private String file_img;
    private double totalTime;
    private double currentTime;

    public Par_Music(String file_id, String file_name, String name_course, String file_img, double totalTime, double currentTime) {
        this.file_id = file_id;
        this.file_name = file_name;
        this.name_course = name_course;
        this.file_img = file_img;
        this.totalTime = totalTime;
        this.currentTime = currentTime;
    }

    protected Par_Music(Parcel in) {
        file_id = in.readString();
        file_name = in.readString();
        name_course = in.readString();
        file_img = in.readString();
        totalTime = in.readDouble();
        currentTime = in.readDouble();
    }

    public static final Creator<Par_Music> CREATOR = new Creator<Par_Music>() {
        @Override
        public Par_Music createFromParcel(Parcel in) {
            return new Par_Music(in);
        }

        @Override
        public Par_Music[] newArray(int size) {
            return new Par_Music[size];
        }
    };

    public String getFile_id() {
        return file_id;
    }

    public String getId_current_file() {
        return file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getName_course() {
        return name_course;
    }

    public String getFile_img() {
        return file_img;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    public double getProgress() {
        return currentTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file_id);
        dest.writeString(file_name);
        dest.writeString(name_course);
        dest.writeString(file_img);
        dest.writeDouble(totalTime);
        dest.writeDouble(currentTime);
    }
}
