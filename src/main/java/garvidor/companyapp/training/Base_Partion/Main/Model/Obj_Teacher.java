/*
 * Adds nothing to Obj_Item; a teacher is just uuid, title and image.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

public class Obj_Teacher extends Obj_Item {
}
