/*
 * Creates uniquely named jpg files in a "tiny" directory. That directory sits beside the app's
 * external files directory, or beside its internal files directory when external storage is
 * unavailable.
 */
package app.imagecompress;

import android.os.Environment;

import app.imagecompress.options.AppHelper;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Random;

public abstract class ImageFiles
{
	public static final Random random = new Random();
	public static final DoodleSession dateFormat = new DoodleSession(0);
	
	// Builds a new jpg file in the tiny directory, named from a random number and the current time
	public static File newImageFile()
	{
		// The formatter comes from dateFormat.get(), not from a shared DateFormat instance.
		String s = ((DateFormat) dateFormat.get()).format(new Date(System.currentTimeMillis()));
		int i = random.nextInt(1000);
		// For example the name is tiny-<0..999>-<formatted time>.jpg. Two calls with the same time
		// and the same random number would name the same file.
		return new File(getTinyDir(), "tiny-" + i + "-" + s + ".jpg");
	}
	
	public static File getTinyDir()
	{
		File dir = null;
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			dir = AppHelper.getInstance().getApplication().getExternalFilesDir(null);
		// Falls back to internal storage when external storage isn't mounted or returns no
		// directory.
		if(dir == null)
			dir = AppHelper.getInstance().getApplication().getFilesDir();
		// Uses the parent of the files directory, so "tiny" is created next to "files", not inside
		// it.
		File tinyDir = new File(dir.getParentFile(), "tiny");
		if(!tinyDir.exists())
			tinyDir.mkdirs();
		return tinyDir;
	}

}
