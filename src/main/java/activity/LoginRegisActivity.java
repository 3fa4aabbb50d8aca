/*
 * Entry screen with a looping background video and three actions: the open view closes the screen,
 * openIcon opens LoginActivity, and desc opens RegisActivity. ImmersionBar makes the status bar
 * transparent with light content. onResume starts playback whenever the screen returns, and
 * onDestroy stops playback and drops the listeners.
 */
package activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.binding.VideoPanelBinding;

import base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.prinono.eurasian.R;

public class LoginRegisActivity extends BaseActivity<VideoPanelBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_loginregis);
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .navigationBarColor(R.color.bg_app)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
        initVideo();

    }
    private void initVideo(){
        bindingView.open.setOnClickListener(this::onCloseClick);

        bindingView.openIcon.setOnClickListener(this::onLoginClick);
        bindingView.desc.setOnClickListener(this::onRegisterClick);
        // The video comes from an app resource URI built from the package name and a numeric
        // resource id.
        bindingView.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131820549"));
        bindingView.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //循环播放视频
                bindingView.videoView.start();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping playback and clearing the listeners here releases the player and keeps the
        // completion callback from restarting the video after the screen is destroyed.
        bindingView.videoView.stopPlayback();
        bindingView.videoView.setOnCompletionListener(null);
        bindingView.videoView.setOnPreparedListener(null);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts in onResume rather than onCreate, so the video also restarts after
        // returning from the login or registration screen.
        bindingView.videoView.start();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onLoginClick(View view)  {
        baseStartActivity(LoginActivity.class,false);
    }

    private void onRegisterClick(View view) {
        baseStartActivity(RegisActivity.class,false);
    }


}
