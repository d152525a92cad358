package garvidor.companyapp.training.Base_Partion.CourseNew;

import android.app.Activity;

import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;

/** Opens the screens of courses the way a user reaches them from the home screen. */
public abstract class CourseTestCase extends AppTestCase {
    protected static final String MOBILE = "9121234567";

    /** The free course "Getting started", through the home screen's "Videos" button. */
    protected Act_Course_Single_New freeCourse() {
        return course(home(), "Videos", "Welcome video");
    }

    /** The paid course "Generics", through the home screen's training list and the training page. */
    protected Act_Course_Single_New paidCourse() {
        Act_Main home = home();
        click(home, "Advanced Java");
        return course(follow(Act_Training_Single.class), "Generics", "Wildcards");
    }

    /** Taps the button and waits for the course page it opens to show firstFile (when not null). */
    protected Act_Course_Single_New course(Activity from, String button, String firstFile) {
        click(from, button);
        Act_Course_Single_New page = follow(Act_Course_Single_New.class);
        if (firstFile != null) {
            waitFor("the course's files", () -> texts(page).contains(firstFile));
        }
        return page;
    }
}
