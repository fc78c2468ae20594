package com.dravera.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dravera.a.b;
import com.dravera.a.c;
import com.dravera.c.e;
import com.dravera.c.f;
import com.dravera.c.g;
import com.dravera.d.a;
import com.dravera.s.BackgroundService;
import com.tendcloud.tenddata.TCAgent;

public class SplashActivity extends Activity {
	private b config;

	/**
	 * 展示广告
	 */
	private boolean showAd(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		c ad = com.dravera.b.c.c()
				.d();

		boolean isPlay = false;
		if (ad != null && f.a().b(ad.e())) {
			if (ad.u()) {
				e.a(getApplicationContext(), ad);
			} else {
				if (!TextUtils.isEmpty(ad.l())) {
					if ("hengping".equals(ad.l())) {
						// 横版广告
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					} else if ("shuping".equals(ad.l())) {
						// 竖版广告
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					}
				}
				a view = new a(context);
				view.setData(ad);
				view.setAdListener(new a.a_2() {

					@Override
					public void a() {
						SplashActivity.this.finish();
					}

					@Override
					public void b() {
						SplashActivity.this.finish();
					}
				});
				layout.addView(view);

				setContentView(layout, new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));

				isPlay = true;
			}
		} else {
			f.a().a(ad);
		}

		return isPlay;
	}

	@Override
	public void finish() {
		try {
			Intent i = new Intent();
			i.setClassName(this, "com.evrivel.ue4.SplashActivity");
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			overridePendingTransition(0, 0);
		} catch (Exception e) {
		}
		super.finish();
	}

	/**
	 * 不能响应返回键
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		g.a().a(this);
		config = com.dravera.c.b.a(this);
		com.dravera.b.a.b(getApplication(), config.b);
		TCAgent.init(this, config.a, config.b);
		boolean isPlay = showAd(this);
		BackgroundService.b(this);
		if (!isPlay) {
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(this, "ONEUP");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "ONEUP");
	}
}
