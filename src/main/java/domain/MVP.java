/*
 * Tracks one named target on a map with a respawn countdown kept as separate hour, minute and
 * second fields, plus a reset copy holding the starting time. Each call to reduceTime removes one
 * second from the live fields. When the final-countdown setting is on, it turns the remaining time
 * into total seconds and beeps and plays wav files through Sound at the points enabled in
 * Settings. Both markup methods format a time as "HHhMMmSSs", the same form setRespawn parses
 * back.
 */
package domain;

import java.awt.Toolkit;

public class MVP {
	private String name;
	private String map;
	private Integer respawnH;
	private Integer respawnM;
	private Integer respawnS;
	private Integer resRespawnH;
	private Integer resRespawnM;
	private Integer resRespawnS;
	private Sound sound = new Sound();
	/**
	 * Left null by the five-argument constructor, yet reduceTime reads it whenever the time is not
	 * zero, so a counting MVP needs the constructor that takes Settings.
	 */
	private Settings userSettings;
	
	/**
	 * Live and reset fields both start at the given time, so the reset copy keeps the original
	 * respawn while the live one counts down.
	 */
	public MVP(String name, String map, Integer respawnH, Integer respawnM, Integer respawnS) {
		this.setName(name);
		this.setMap(map);
		setRespawnH(respawnH);
		setRespawnM(respawnM);
		setRespawnS(respawnS);
		setResRespawnH(respawnH);
		setResRespawnM(respawnM);
		setResRespawnS(respawnS);
	}	

	public MVP(Settings settings, String name, String map, Integer respawnH, Integer respawnM, Integer respawnS) {
		this.setName(name);
		this.setMap(map);
		setRespawnH(respawnH);
		setRespawnM(respawnM);
		setRespawnS(respawnS);
		setResRespawnH(respawnH);
		setResRespawnM(respawnM);
		setResRespawnS(respawnS);
		userSettings = settings;
	}

	public String getAllInfo() {
		return getName() + " @ " + getMap();
	}
	
    /**
     * Pads each part to two digits, e.g. 1, 5 and 30 give "01h05m30s"; values of 100 or more keep
     * all their digits.
     */
    public String getRespawnTimeMarkup(){
    	String seconden = String.format("%02d", getRespawnS());
        String minuten = String.format("%02d", getRespawnM());
        String uren = String.format("%02d", getRespawnH());
        return uren + "h" + minuten + "m" + seconden + "s";
    }
    
    public String getResetSpawnTimeMarkup(){
    	String seconden = String.format("%02d", getResRespawnS());
        String minuten = String.format("%02d", getResRespawnM());
        String uren = String.format("%02d", getResRespawnH());
        return uren + "h" + minuten + "m" + seconden + "s";   	
    }
    
	/**
	 * "01h05m30s" splits on h into "01" and "05m30s", then on m into "05" and "30s", with s
	 * removed before parsing. Only the live fields change. Input lacking h or m throws
	 * ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
	 */
	public void setRespawn(String rspwn) {
		String[] hourSplit = rspwn.split("h");
		String[] minuteSplit  = hourSplit[1].split("m");

        setRespawnS(Integer.parseInt(minuteSplit[1].replace("s", "")));
        setRespawnH(Integer.parseInt(hourSplit[0]));
        setRespawnM(Integer.parseInt(minuteSplit[0]));
	}

	public void reduceTime() {
		/* reduce the time with a second */
		Integer uren = this.getRespawnH();
		Integer minuten = this.getRespawnM();
		Integer seconden = this.getRespawnS();
		
		// At 0h00m00s nothing changes and no sound plays, so calls after expiry stay silent.
		boolean allZero = uren == 0 & minuten == 0 & seconden == 0;
		if ( ! allZero ) { 
			// Borrows an hour by setting minutes to 60; the seconds branch below then takes one
			// minute back, so 1h00m00s becomes 0h59m59s.
			if (minuten <= 0 & seconden <= 0 ) {
				uren = uren - 1;
				minuten = 60;
			}
			
			// Borrows a minute when seconds are zero, so 0h01m00s becomes 0h00m59s.
			if ( seconden <= 0) {
				minuten = minuten - 1;
				seconden = 59;
			} else {
				seconden = seconden - 1;
			}
			
			this.setRespawnS(seconden);
			this.setRespawnM(minuten);
			this.setRespawnH(uren);
			
			// Every sound below depends on this switch, and the checks use the time left after
			// this tick's decrement.
			if ( this.userSettings.getFinalCountDownSoundStatus() ) {
				/* Prepare the time to beep */
				seconden = seconden + (minuten * 60) + (uren * 3600);
				
				/* Speak final clock countdown */
				if ( this.userSettings.getSixtySecondsSoundWarningSatus() && seconden == 60) {
					// Landing on 60 s gives seconden/60 = 1, so fvox/numbers/1.wav plays; each
					// warning below works the same way, e.g. 300 s plays 5.wav.
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav("fvox/numbers/" + (seconden/60) + ".wav");
				}
				
				if ( this.userSettings.getFiveMinutesSoundWarningSatus() && seconden == 300) {
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav("fvox/numbers/" + (seconden/60) + ".wav");
				}
				
				if ( this.userSettings.getTenMinutesSoundWarningSatus() && seconden == 600) {
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav("fvox/numbers/" + (seconden/60) + ".wav");
				}

				if ( this.userSettings.getFifteenMinutesSoundWarningSatus() && seconden == 900) {
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav("fvox/numbers/" + (seconden/60) + ".wav");
				}
				
				if ( this.userSettings.getTwentyMinutesSoundWarningSatus() && seconden == 1200) {
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav("fvox/numbers/" + (seconden/60) + ".wav");
				}	
				
				if ( this.userSettings.getTwentyfiveMinutesSoundWarningSatus() && seconden == 1500) {
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav("fvox/numbers/" + (seconden/60) + ".wav");
				}	
				
				if ( this.userSettings.getThirtyMinutesSoundWarningSatus() && seconden == 1800) {
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav("fvox/numbers/" + (seconden/60) + ".wav");
				}	
				
				if ( this.userSettings.getSixtyMinutesSoundWarningSatus() && seconden == 3600) {
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav("fvox/numbers/" + (seconden/60) + ".wav");
				}	
					

				/* Speak the final countdown seconds */
				if ( seconden > 0 & seconden <= this.userSettings.getFinalCountDownSeconds() ) {
					// With the default of 10, ticks landing on 10 down to 1 play 10.wav through
					// 1.wav.
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav(seconden + ".wav");
				}

				/* Time until next round wav file */
				if ( seconden > 0 & seconden == (this.userSettings.getFinalCountDownSeconds() + 1)  ) {
					// Fires one second before the spoken countdown, at 11 s by default.
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav("NewRound.wav");
				}
				if (seconden <= 0) {
					// Only the tick that reaches zero plays this, because the allZero check skips
					// later calls.
					Toolkit.getDefaultToolkit().beep();		
					sound.playWav("Play.wav");
				}
				
			}
		}
		
		
	}
	
	public String getMap() {
		return map;
	}

	public String getName() {
		return name;
	}

	public Integer getRespawnH() {
		return respawnH;
	}

	public Integer getRespawnM() {
		return respawnM;
	}

	public Integer getRespawnS() {
		return respawnS;
	}

	public Integer getResRespawnH() {
		return resRespawnH;
	}

	public Integer getResRespawnM() {
		return resRespawnM;
	}

	public Integer getResRespawnS() {
		return resRespawnS;
	}
	public void setMap(String map) {
		this.map = map;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRespawnH(Integer respawnH) {
		this.respawnH = respawnH;
	}
	public void setRespawnM(Integer respawnM) {
		this.respawnM = respawnM;
	}

	public void setRespawnS(Integer respawnS) {
		this.respawnS = respawnS;
	}
	
	public void setResRespawnH(Integer respawnH) {
		this.resRespawnH = respawnH;
	}
	public void setResRespawnM(Integer respawnM) {
		this.resRespawnM = respawnM;
	}

	public void setResRespawnS(Integer respawnS) {
		this.resRespawnS = respawnS;
	}
}
