/*
 * Adds nothing to Obj_Item; a blog entry is just uuid, title and image.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

public class Obj_blog extends Obj_Item {
}
