/*
 * Holds the user's countdown preferences: a master sound switch, how many final seconds are
 * spoken, a tooltip switch, and switches for warnings at 60 seconds and at 5, 10, 15, 20, 25, 30
 * and 60 minutes, which MVP.reduceTime reads on each tick. getInstance loads a Java-serialized
 * copy from settings.ser when that file exists. If nothing is loaded, it falls back to a new
 * object carrying the field defaults.
 */
package domain;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class Settings implements Serializable {
	/**
	 * Each call re-reads settings.ser from the working directory when it exists and replaces
	 * instance with the deserialized object. An I/O error or unknown class prints a message and a
	 * stack trace and leaves the earlier instance in place.
	 */
	public Settings getInstance() {
		File f = new File("settings.ser");
		try {
			if (f.exists()) {
				try (FileInputStream fileIn = new FileInputStream(f);
						ObjectInputStream in = new ObjectInputStream(fileIn)) {
					instance = (Settings) in.readObject();
				}
			}
		} catch (IOException e) {
			System.out.println("Encountered an Input/Output error while opening 'settings.ser'");
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			System.out.println("Settings class not found");
			e.printStackTrace();
		}
		// With no file and no earlier load, a fresh default object is returned, which is not the
		// receiver; later calls return that same object until a file appears.
		if (instance == null) {
			instance = new Settings();
		}
		return instance;
	}
	/**
	 * When false, MVP plays no beeps or wav files at all, whatever the other switches say.
	 */
	private boolean finalCountDownSoundStatus = true;
	private boolean finalCountDownTooltipStatus = true;
	/**
	 * MVP speaks each remaining second from this value down to 1 and plays a new-round cue at this
	 * value plus one.
	 */
	private Integer finalCountDownSeconds = 10;
	private boolean sixtySecondsSoundWarningSatus = true;
	private boolean fiveMinutesSoundWarningSatus = true;
	private boolean tenMinutesSoundWarningSatus = true;
	/**
	 * By default the 15, 25 and 60 minute warnings are off and the rest are on.
	 */
	private boolean fifteenMinutesSoundWarningSatus = false;
	private boolean twentyMinutesSoundWarningSatus = true;
	private boolean twentyfiveMinutesSoundWarningSatus = false;
	private boolean thirtyMinutesSoundWarningSatus = true;
	private boolean sixtyMinutesSoundWarningSatus = false;
	/**
	 * Caches the last loaded or created object for getInstance; as a non-transient field it is
	 * also written and read by serialization.
	 */
	private Settings instance;
	
	public boolean getFiveMinutesSoundWarningSatus() {
		return fiveMinutesSoundWarningSatus;
	}
	public void setFiveMinutesSoundWarningSatus(boolean fiveMinutesSoundWarningSatus) {
		this.fiveMinutesSoundWarningSatus = fiveMinutesSoundWarningSatus;
	}
	public boolean getSixtySecondsSoundWarningSatus() {
		return sixtySecondsSoundWarningSatus;
	}
	public void setSixtySecondsSoundWarningSatus(boolean sixtySecondsSoundWarningSatus) {
		this.sixtySecondsSoundWarningSatus = sixtySecondsSoundWarningSatus;
	}
	public boolean getTenMinutesSoundWarningSatus() {
		return tenMinutesSoundWarningSatus;
	}
	public void setTenMinutesSoundWarningSatus(boolean tenMinutesSoundWarningSatus) {
		this.tenMinutesSoundWarningSatus = tenMinutesSoundWarningSatus;
	}
	public boolean getTwentyMinutesSoundWarningSatus() {
		return twentyMinutesSoundWarningSatus;
	}
	public void setTwentyMinutesSoundWarningSatus(boolean twentyMinutesSoundWarningSatus) {
		this.twentyMinutesSoundWarningSatus = twentyMinutesSoundWarningSatus;
	}
	public Integer getFinalCountDownSeconds() {
		return finalCountDownSeconds;
	}
	public void setFinalCountDownSeconds(Integer finalCountDownSeconds) {
		this.finalCountDownSeconds = finalCountDownSeconds;
	}
	public boolean getFinalCountDownSoundStatus() {
		return finalCountDownSoundStatus;
	}
	public void setFinalCountDownSoundStatus(boolean finalCountDownSoundStatus) {
		this.finalCountDownSoundStatus = finalCountDownSoundStatus;
	}

	public boolean getFinalCountDownTooltipStatus() {
		return finalCountDownTooltipStatus;
	}

	public void setFinalCountDownTooltipStatus(boolean finalCountDownTooltipStatus) {
		this.finalCountDownTooltipStatus = finalCountDownTooltipStatus;
	}

	public boolean getFifteenMinutesSoundWarningSatus() {
		return fifteenMinutesSoundWarningSatus;
	}

	public void setFifteenMinutesSoundWarningSatus(boolean fifteenMinutesSoundWarningSatus) {
		this.fifteenMinutesSoundWarningSatus = fifteenMinutesSoundWarningSatus;
	}

	public boolean getSixtyMinutesSoundWarningSatus() {
		return sixtyMinutesSoundWarningSatus;
	}

	public void setSixtyMinutesSoundWarningSatus(boolean sixtyMinutesSoundWarningSatus) {
		this.sixtyMinutesSoundWarningSatus = sixtyMinutesSoundWarningSatus;
	}

	public boolean getThirtyMinutesSoundWarningSatus() {
		return thirtyMinutesSoundWarningSatus;
	}

	public void setThirtyMinutesSoundWarningSatus(boolean thirtyMinutesSoundWarningSatus) {
		this.thirtyMinutesSoundWarningSatus = thirtyMinutesSoundWarningSatus;
	}

	public boolean getTwentyfiveMinutesSoundWarningSatus() {
		return twentyfiveMinutesSoundWarningSatus;
	}

	public void setTwentyfiveMinutesSoundWarningSatus(boolean twentyfiveMinutesSoundWarningSatus) {
		this.twentyfiveMinutesSoundWarningSatus = twentyfiveMinutesSoundWarningSatus;
	}
}
