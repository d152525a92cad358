/*
 * Gson model that groups six named entries, transfer, support, product_training, video, archive
 * and podcast. Each entry is the same nested Obj_Static_Uuid shape read from its own key. Any
 * entry missing from the JSON stays null, so each getter's result needs a null check.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Static_Uuids {

    @SerializedName("transfer")
    @Expose
    private Obj_Static_Uuid transfer;

    @SerializedName("support")
    @Expose
    private Obj_Static_Uuid support;

    /**
     * The JSON key and the getter both keep the underscore form product_training.
     */
    @SerializedName("product_training")
    @Expose
    private Obj_Static_Uuid product_training;

    @SerializedName("video")
    @Expose
    private Obj_Static_Uuid video;

    @SerializedName("archive")
    @Expose
    private Obj_Static_Uuid archive;

    @SerializedName("podcast")
    @Expose
    private Obj_Static_Uuid podcast;

    public Obj_Static_Uuid getTransfer() {
        return transfer;
    }

    public void setTransfer(Obj_Static_Uuid transfer) {
        this.transfer = transfer;
    }

    public Obj_Static_Uuid getSupport() {
        return support;
    }

    public void setSupport(Obj_Static_Uuid support) {
        this.support = support;
    }

    public Obj_Static_Uuid getProduct_training() {
        return product_training;
    }

    public void setProduct_training(Obj_Static_Uuid product_training) {
        this.product_training = product_training;
    }

    public Obj_Static_Uuid getVideo() {
        return video;
    }

    public void setVideo(Obj_Static_Uuid video) {
        this.video = video;
    }

    public Obj_Static_Uuid getArchive() {
        return archive;
    }

    public void setArchive(Obj_Static_Uuid archive) {
        this.archive = archive;
    }

    public Obj_Static_Uuid getPodcast() {
        return podcast;
    }

    public void setPodcast(Obj_Static_Uuid podcast) {
        this.podcast = podcast;
    }

    /**
     * Read-only entry: with no setters, uuid, title and type are filled only by deserialization.
     */
    public static class Obj_Static_Uuid {
        @SerializedName("uuid")
        @Expose
        private String uuid;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Unlike Obj_Story's int action type, type here is a string.
         */
        @SerializedName("type")
        @Expose
        private String type;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
