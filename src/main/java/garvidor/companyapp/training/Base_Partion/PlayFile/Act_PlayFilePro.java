/*
 * Subclass of Act_PlayFile that adds no behavior of its own.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

public class Act_PlayFilePro extends Act_PlayFile {
}
