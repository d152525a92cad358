/*
 * Exposes common.ViewHelper under the util package without adding members.
 */
package util;

public class ViewHelper extends common.ViewHelper {
}
