/*
 * Checks MVP's countdown and its sound cues. The private sound field is swapped for a recorder by
 * reflection, reduceTime is called once per simulated second, and the recorded cue names are
 * compared with what the Settings enable. It also checks that every cue name is a readable WAV on
 * the classpath and that setRespawn accepts only the "HHhMMmSSs" form.
 */
package domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sound.sampled.AudioSystem;

import org.junit.Test;

public class MVPTest {

	/** Keeps the names of the cues instead of playing them. */
	private static class RecordingSound extends Sound {
		/**
		 * Keeps the order and any repeats, so the comparisons check both the sequence and that
		 * each cue plays once.
		 */
		private List<String> played = new ArrayList<>();

		@Override
		public void playWav(String name) {
			played.add(name);
		}
	}

	/** Counts an entry of 1h00m01s down past zero and returns the cues it played. */
	private static List<String> cuesOfAnHour(Settings settings) throws Exception {
		// 1h00m01s is 3601 s, and the 3603 ticks run two past zero; tick 1 leaves 3600, tick 2
		// leaves 3599, and tick 3542 leaves 3601 - 3542 = 59 s.
		MVP mvp = new MVP(settings, "Boss", "map", 1, 0, 1);
		RecordingSound sound = new RecordingSound();
		Field field = MVP.class.getDeclaredField("sound");
		field.setAccessible(true);
		// The recorder is set after construction, so only cues from the later reduceTime calls are
		// recorded.
		field.set(mvp, sound);
		for (int tick = 1; tick <= 3603; tick++) {
			mvp.reduceTime();
			if (tick == 1) {
				assertEquals("01h00m00s", mvp.getRespawnTimeMarkup());
			} else if (tick == 2) {
				assertEquals("00h59m59s", mvp.getRespawnTimeMarkup());
			} else if (tick == 3542) {
				assertEquals("00h00m59s", mvp.getRespawnTimeMarkup());
			}
		}
		assertEquals("00h00m00s", mvp.getRespawnTimeMarkup());
		// Counting down leaves the starting value kept for resets unchanged.
		assertEquals("01h00m01s", mvp.getResetSpawnTimeMarkup());
		return sound.played;
	}

	@Test
	public void countsDownAndCuesWithTheDefaultSettings() throws Exception {
		assertEquals(Arrays.asList("fvox/numbers/30.wav", "fvox/numbers/20.wav", "fvox/numbers/10.wav",
				"fvox/numbers/5.wav", "fvox/numbers/1.wav", "NewRound.wav", "10.wav", "9.wav", "8.wav", "7.wav",
				"6.wav", "5.wav", "4.wav", "3.wav", "2.wav", "1.wav", "Play.wav"), cuesOfAnHour(new Settings()));
	}

	@Test
	public void cuesFollowEachWarningSetting() throws Exception {
		Settings settings = new Settings();
		settings.setSixtyMinutesSoundWarningSatus(true);
		settings.setThirtyMinutesSoundWarningSatus(false);
		settings.setTwentyfiveMinutesSoundWarningSatus(true);
		settings.setTwentyMinutesSoundWarningSatus(false);
		settings.setFifteenMinutesSoundWarningSatus(true);
		settings.setTenMinutesSoundWarningSatus(false);
		settings.setFiveMinutesSoundWarningSatus(false);
		settings.setSixtySecondsSoundWarningSatus(false);
		// A final countdown of 3 seconds produces only the 3, 2 and 1 cues before Play.wav.
		settings.setFinalCountDownSeconds(3);
		assertEquals(Arrays.asList("fvox/numbers/60.wav", "fvox/numbers/25.wav", "fvox/numbers/15.wav",
				"NewRound.wav", "3.wav", "2.wav", "1.wav", "Play.wav"), cuesOfAnHour(settings));

		// With the final countdown sound off, the enabled minute warnings are silent too, and the
		// list is empty.
		settings.setFinalCountDownSoundStatus(false);
		assertEquals(Arrays.asList(), cuesOfAnHour(settings));
	}

	@Test
	public void everyCueIsAPlayableResource() throws Exception {
		List<String> names = new ArrayList<>(Arrays.asList("NewRound.wav", "Play.wav"));
		for (int n : new int[] {1, 5, 10, 15, 20, 25, 30, 60}) {
			names.add("fvox/numbers/" + n + ".wav");
		}
		for (int n = 1; n <= 10; n++) {
			names.add(n + ".wav");
		}
		for (String name : names) {
			// getAudioInputStream throws if the resource is missing or its format is unsupported,
			// and a positive frame length rules out an empty file.
			assertTrue(name, AudioSystem.getAudioInputStream(Sound.class.getResource("/" + name)).getFrameLength() > 0);
		}
	}

	@Test
	public void takesOverTheCountdownForm() {
		// This constructor takes no Settings.
		MVP mvp = new MVP("Boss", "map", 0, 0, 0);
		mvp.setRespawn("01h05m30s");
		assertEquals("01h05m30s", mvp.getRespawnTimeMarkup());
		assertEquals(Integer.valueOf(5), mvp.getRespawnM());
		// The "5:30" form is rejected with a RuntimeException.
		assertThrows(RuntimeException.class, () -> mvp.setRespawn("5:30"));
	}
}
