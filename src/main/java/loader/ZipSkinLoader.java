/*
 * Reuses AndroidSkinLoader's whole lookup and changes only the naming rule and the type number.
 */
package loader;

/**
 * Strategy 2: like strategy 1, but the skin name is a prefix, e.g. white_bg_app.
 */
public class ZipSkinLoader extends AndroidSkinLoader {

    @Override
    protected String targetName(String entryName, String skinName) {
        return skinName + "_" + entryName;
    }

    @Override
    public int getType() {
        return 2;
    }
}
