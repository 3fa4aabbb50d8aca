/*
 * Holds final references to a user card layout: a name TextView, an avatar ImageView and two more
 * TextViews. The protected constructor forwards the binding component, root and local field count
 * to NoVariableBinding and then stores each view once, without null checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserCardBinding extends NoVariableBinding {


    public final TextView nameText;
    public final ImageView avatarView;
    public final TextView levelText;
    public final TextView scoreText;

    /**
     * The ImageView sits second among the TextViews, so a misplaced TextView argument before or
     * after it still compiles.
     */
    protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView nameText,
                              ImageView avatarView,
                              TextView levelText,
                              TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.levelText = levelText;
        this.scoreText = scoreText;
    }
}
