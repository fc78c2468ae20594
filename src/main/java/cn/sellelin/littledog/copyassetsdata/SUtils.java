/*
 * Checks and requests write access to external storage, copies the top-level files of assets/data
 * into the app's OBB directory, and reads a start activity name from manifest metadata. The
 * "copied" flag in the "copy_data" preferences links the parts: copy_data sets it only after every
 * file is written, and isFirstRun reports true until then.
 */
package cn.sellelin.littledog.copyassetsdata;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

//首次运行时把 assets/data 复制到 OBB 目录
public class SUtils {
	public static boolean HasWriteExternalPermission(Context context)
	{
		return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	public static void PermissionWriteExternal(Activity activity)
	{
		// Request code 1 comes back to the activity's onRequestPermissionsResult, which is where
		// the caller has to act on the answer.
		activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
	}

	public static boolean isFirstRun(Context context)
	{
		// The flag defaults to false when it was never written, so a fresh install counts as a
		// first run.
		return !context.getSharedPreferences("copy_data", Context.MODE_PRIVATE).getBoolean("copied", false);
	}

	public static void copy_data(Context context) throws Exception
	{
		File obbDir = context.getObbDir();
		// mkdirs returns false when the directory already exists, and that result is ignored, so
		// later runs also go through.
		obbDir.mkdirs();
		byte[] buffer = new byte[8192];
		// Each entry becomes a file of the same name directly in the OBB directory, and
		// FileOutputStream overwrites any file already there.
		for(String name : context.getAssets().list("data"))
		{
			InputStream in = context.getAssets().open("data/" + name);
			OutputStream out = new FileOutputStream(new File(obbDir, name));
			// read returns -1 at end of stream, which ends the loop. Each pass writes only the n
			// bytes just read, for example 8192 then 1808 for a 10000-byte asset.
			for(int n; (n = in.read(buffer)) > 0; )
			{
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
		}
		// This line runs only if no copy threw. A failure part way leaves the flag unset, so the
		// next run copies every file again. commit writes synchronously before returning.
		context.getSharedPreferences("copy_data", Context.MODE_PRIVATE).edit().putBoolean("copied", true).commit();
	}

	public static String getGameStartActivityName(Context context)
	{
		try
		{
			// getString returns null when the game_start_activity key is absent from the
			// application's meta-data.
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("game_start_activity");
		}
		catch(PackageManager.NameNotFoundException ex)
		{
			// Looking up the app's own package name is not expected to fail, so the checked
			// exception is rethrown unchecked.
			throw new RuntimeException(ex);
		}
	}
}
