/*
 * Pairs a TYPE_MODEL tag with an untyped payload, so one message class can carry many kinds of
 * update. Both parts can be replaced later through setters.
 */
package garvidor.companyapp.training.BaseModel;

public class EventModel {
    /**
     * The payload is a plain Object, so a receiver must cast it to whatever the tag implies.
     * Nothing here checks that the tag and the payload match.
     */
    private Object object;

    private TYPE_MODEL type;

    public EventModel(TYPE_MODEL type, Object o) {
        this.type = type;
        this.object = o;
    }


    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public TYPE_MODEL getType() {
        return type;
    }

    public void setType(TYPE_MODEL type) {
        this.type = type;
    }

    /**
     * The tags name the event kinds. This class does not tie any payload type to any tag.
     */
    public enum TYPE_MODEL {
        update_info_firstPage,
        intent_camera,
        logout_main,
        update_total_score,
        update_unused_score,
        update_basket_shop,
        reload_profile,
        open_frg_commnet,
        reload_exercise_single,
        reload_exercise_list,
        get_info_from_service,
        update_messageTitle_list,
        update_forum_myList,
        update_story_list,
    }
}
