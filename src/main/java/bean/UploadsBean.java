/*
 * url is null, not empty, when the reply omits it.
 */
package bean;

import java.util.List;

/**
 * Reply of a multi-file upload: one url per uploaded file, in upload order.
 */
public class UploadsBean {

    public List<String> url;
}
