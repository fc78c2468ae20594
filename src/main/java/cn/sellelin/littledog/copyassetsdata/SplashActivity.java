/*
 * Shows a splash screen that makes sure external storage can be written, copies bundled data on
 * the first run, then starts the game activity. One handler drives the flow by message code: 2
 * asks for permission, 1 starts the copy, 0 launches the game. The copy runs on a worker thread
 * and sets the copied flag whether it succeeds or throws, then posts message 0 one second later.
 */
package cn.sellelin.littledog.copyassetsdata;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class SplashActivity extends Activity {
	/**
	 * Set on the worker thread before message 0 is posted, and read on the main thread when that
	 * message arrives.
	 */
	private boolean m_bDataIsCopy = false;//数据是否已经复制完成。

	private Handler m_SplashActivityHandler = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
			case 0 :
				// Message 0 does nothing until the copy step has finished.
				if(m_bDataIsCopy)
				{
					String strActivityName = SUtils.getGameStartActivityName(SplashActivity.this);
					Intent intent = new Intent();
					intent.setClassName(getPackageName(), strActivityName);
					intent.setAction(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_LAUNCHER);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					SplashActivity.this.startActivity(intent);
					// Finishing the splash keeps Back from returning to it after the game starts.
					SplashActivity.this.finish();
				}
				break;
			case 1:
				copyData();
				break;
			case 2:

				SUtils.PermissionWriteExternal(SplashActivity.this);
				break;
			default:
				break;
			}
		}

	};
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    Toast.makeText(this, "www.splash-site.example",  Toast.LENGTH_LONG).show();
		super.onCreate(savedInstanceState);
		if(SUtils.HasWriteExternalPermission(this))
		{
			// The return skips the permission request when access is already granted.
			m_SplashActivityHandler.sendEmptyMessage(1);

			return;
		}
		m_SplashActivityHandler.sendEmptyMessage(2);
	}


	private void copyData() {

		if(SUtils.isFirstRun(this))
		{
			new Thread(){
				public void run()
				{
					super.run();
					try
					{
						SUtils.copy_data(SplashActivity.this);
						m_bDataIsCopy = true;
						m_SplashActivityHandler.sendEmptyMessageDelayed(0, 1000);
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
						// A failed copy still counts as done, so the splash moves on instead of
						// waiting forever.
						m_bDataIsCopy = true;
						m_SplashActivityHandler.sendEmptyMessageDelayed(0, 1000);
					}
				}
			}.start();
		}
		else
		{
			m_bDataIsCopy = true;
			m_SplashActivityHandler.sendEmptyMessageDelayed(0, 1000);
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch(requestCode)
		{
		case 1:
			// Each returned permission posts its own message, so a denial posts message 2 and asks
			// again.
			for(int i = 0; i < permissions.length; i++)
			{
				String strPermission = permissions[i];
				int iGrantResults = grantResults[i];
				if(strPermission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
						iGrantResults == PackageManager.PERMISSION_GRANTED)
				{
					m_SplashActivityHandler.sendEmptyMessage(1);
				} else {
					m_SplashActivityHandler.sendEmptyMessage(2);
				}
			}
			break;
		}
	}

}
