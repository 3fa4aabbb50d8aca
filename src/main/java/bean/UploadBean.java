/*
 * Holds a single url string and no other fields.
 */
package bean;

public class UploadBean {


    public String url;
}
