package garvidor.companyapp.training.Base_Partion.Forum.Model;

/**
 * One hashtag row of the create-question screen; number holds the typed tag.
 */
public class Obj_Hashtags {
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
