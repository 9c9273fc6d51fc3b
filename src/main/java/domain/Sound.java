package domain;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

/**
 * Plays the WAV files of the sound cues, looked up at the root of the classpath. Playing does not
 * block the caller, and a file that cannot be played is reported and skipped.
 */
public class Sound {
	public void playWav(String name) {
		try (AudioInputStream in = AudioSystem.getAudioInputStream(getClass().getResource("/" + name))) {
			final Clip clip = AudioSystem.getClip();
			clip.addLineListener(new LineListener() {
				public void update(LineEvent event) {
					if (event.getType() == LineEvent.Type.STOP) {
						clip.close();
					}
				}
			});
			clip.open(in);
			clip.start();
		} catch (Exception e) {
			System.out.println("Encountered an error while playing '" + name + "'");
			e.printStackTrace();
		}
	}
}
