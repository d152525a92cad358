package webinar.adapter;

/**
 * Row clicks of a webinar list, handed to the listener set with setClick.
 */
public class WebinarAdapter extends WebinarClickAdapter {
}
