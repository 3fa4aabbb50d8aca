/*
 * Holds final references to three text views, an image view and a CustomVideoView of one layout,
 * set once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.CustomVideoView;

public abstract class VideoBinding extends NoVariableBinding {

    public final TextView textOne; public final TextView textTwo;
    public final ImageView imageCover;
    public final TextView textThree;
    public final CustomVideoView videoView;
/**
 * Only stores the views; playback is left to code that holds this binding.
 */
protected VideoBinding(Object bindingComponent, View root, int localFieldCount, TextView textOne, TextView textTwo, ImageView imageCover, TextView textThree, CustomVideoView videoView) {
        super(bindingComponent,root,localFieldCount);
    this.textOne = textOne; this.textTwo = textTwo; this.imageCover = imageCover;
    this.textThree = textThree; this.videoView = videoView;
}
}
