/*
 * No constructor or setter assigns the fields, so an unfilled instance gives null strings and an
 * image count of 0.
 */
package bean;

/**
 * A gallery folder: its name, how many images it holds and the path of the first one.
 */
public class LocalMediaFolder {
    private String name;
    private int imageNum;
    private String firstImagePath;

    public String getName() {
        return name;
    }

    public int getImageNum() {
        return imageNum;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }
}
