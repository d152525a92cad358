package webinar.model;

/**
 * Click callback of a list row: the row's position and its item.
 */
public interface Interface_T<T> {
    void onClick(int position, T item);
}
