/*
 * A lazily created singleton over a private SharedPreferences file. The setters share one pending
 * editor and return this so calls chain, and nothing is written until commitEditor. For example,
 * setSkinName(name).setSkinStrategy(1).commitEditor() writes both keys in one apply.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen skin name and loader strategy; -1 means no skin.
 */
public class SkinPreference {
    private static final String FILE_NAME = "meta-data";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final String KEY_SKIN_STRATEGY = "skin-strategy";

    private static volatile SkinPreference instance;

    private final SharedPreferences pref;
    private SharedPreferences.Editor editor;

    private SkinPreference(Context context) {
        // The application context is kept so the singleton does not hold on to whichever Activity
        // called init.
        pref = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Safe to call often: only the first call creates the instance.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (SkinPreference.class) {
                if (instance == null) {
                    instance = new SkinPreference(context);
                }
            }
        }
    }

    /**
     * Returns null until init has run.
     */
    public static SkinPreference getInstance() {
        return instance;
    }

    public String getSkinName() {
        return pref.getString(KEY_SKIN_NAME, "");
    }

    /**
     * Reads see only committed values, so a value that was set but not yet committed is not
     * returned.
     */
    public int getSkinStrategy() {
        return pref.getInt(KEY_SKIN_STRATEGY, -1);
    }

    public SkinPreference setSkinName(String skinName) {
        edit().putString(KEY_SKIN_NAME, skinName);
        return this;
    }

    public SkinPreference setSkinStrategy(int strategy) {
        edit().putInt(KEY_SKIN_STRATEGY, strategy);
        return this;
    }

    /**
     * Writes the pending changes; does nothing when nothing was set.
     */
    public void commitEditor() {
        if (editor != null) {
            // apply writes in the background, and clearing editor makes the next setter start a
            // new batch.
            editor.apply();
            editor = null;
        }
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = pref.edit();
        }
        return editor;
    }
}
