package domain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Each call to getCurrentTime reads the system time, and getCurrentTimePST shows that instant in
 * the PST zone.
 */
public class Clock {
	private Calendar cal, calPST;
	private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
	private SimpleDateFormat sdfPST = new SimpleDateFormat("HH:mm:ss");

	public Clock()
	{
		cal = Calendar.getInstance();
		calPST = Calendar.getInstance();
		sdfPST.setTimeZone (TimeZone.getTimeZone ("PST"));
	}
	
	public String getCurrentTime()
	{
		cal.setTimeInMillis(System.currentTimeMillis());
		return sdf.format(cal.getTime());
	}
	
	public String getCurrentTimePST()
	{
		// Formats the instant from the last getCurrentTime call in the PST zone.
		calPST.setTimeInMillis(cal.getTimeInMillis());
		return sdfPST.format(calPST.getTime());
	}
}
