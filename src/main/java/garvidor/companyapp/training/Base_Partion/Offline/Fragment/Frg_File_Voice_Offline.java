/*
 * Subclass of Frg_File_Offline that adds no behavior of its own.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

public class Frg_File_Voice_Offline extends Frg_File_Offline {
}
