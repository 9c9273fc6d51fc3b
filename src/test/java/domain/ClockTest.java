/*
 * Checks Clock's local and Los Angeles time strings against java.time, allowing one second either
 * way.
 */
package domain;

import static org.junit.Assert.assertTrue;

import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.Test;

public class ClockTest {

	private static void assertNear(LocalTime expected, String shown) {
		int off = Math.floorMod(LocalTime.parse(shown).toSecondOfDay() - expected.toSecondOfDay(), 86400);
		// The offset is wrapped into 0..86399, so 1 means one second late and 86399 one second
		// early; for example, expected 23:59:59 and shown 00:00:00 gives floorMod(0 - 86399,
		// 86400) = 1.
		assertTrue(shown + " is not " + expected, off <= 1 || off == 86399);
	}

	@Test
	public void showsTheCurrentLocalAndServerTime() {
		Clock clock = new Clock();
		// The checked value comes after 100 earlier calls, so repeated calls must not drift from
		// the real time.
		for (int i = 0; i < 100; i++) {
			clock.getCurrentTime();
		}
		assertNear(LocalTime.now(), clock.getCurrentTime());
		assertNear(LocalTime.now(ZoneId.of("America/Los_Angeles")), clock.getCurrentTimePST());
	}
}
