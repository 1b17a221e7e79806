/*
 * Lays a full-screen SplashOverlayView and a centered logo over the activity's content, runs the
 * welcome animation on both, and loads the game through GameLauncher when the animation ends. show
 * stores the activity and builds the views, then calls startAnimation, which needs both, to wire
 * the animation and this listener. The views stay until loadGame replaces the content.
 */
package com.torvomex.birdagent;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvomex.birdagent.gp.R;

public class SplashScreen implements Animation.AnimationListener {
    private MainActivity activity;
    private ImageView logoView;
    private SplashOverlayView overlay;
    private Animation animation = null;

    private static SplashScreen instance;
    public static SplashScreen getInstance() {
        if(instance == null) {
            instance = new SplashScreen();
        }
        return instance;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String url = "https://localhost/Weiduan/game/index.html";
            GameLauncher.getInstance().loadGame(url);
        }
    };

    @Override
    public void onAnimationStart(Animation anim) {
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        // Loading starts 100 ms after the animation ends, outside the animation callback.
        handler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }

    public void startAnimation() {
        animation = AnimationUtils.loadAnimation(this.activity, R.anim.welcome);
        animation.setFillEnabled(true);
        // Fill-after keeps both views at the animation's final state until the content is
        // replaced.
        animation.setFillAfter(true);
        // Both views share one Animation, so they move in step; setAnimation lets it start when
        // the views are drawn rather than at once.
        this.overlay.setAnimation(animation);
        this.logoView.setAnimation(animation);
        animation.setAnimationListener(this);
    }

    public void show(MainActivity act) {

        this.activity = act;

        Display display = this.activity.getWindowManager().getDefaultDisplay();

        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        this.overlay = new SplashOverlayView(this.activity);
        this.activity.addContentView(this.overlay, mainParams);

        this.logoView = new ImageView(this.activity);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        this.logoView.setLayoutParams(logoParams);
        this.logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.logoView.setImageResource(R.drawable.mainlogo);
        logoParams.gravity = Gravity.CENTER;

        // Width is 60% of the display width, with the integer division done first: a 1085 px width
        // gives 1085/10*6 = 648, and a 1920 px height gives a 120 px bottom margin.
        logoParams.width = display.getWidth()/10*6;
        logoParams.bottomMargin = display.getHeight()/16;
        this.activity.addContentView(this.logoView, logoParams);

        startAnimation();
    }
}
