package webinar.UsersResults;

import webinar.adapter.WebinarClickAdapter;

/**
 * Row clicks of a webinar list, handed to the listener set with setClick.
 */
public class Adapter_UsersResults extends WebinarClickAdapter {
}
