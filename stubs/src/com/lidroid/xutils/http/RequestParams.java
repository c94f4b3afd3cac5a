// Stand-in for xUtils 2 (com.lidroid.xutils.http.RequestParams), written for this project:
// query-string parameters (sent in the URL for every method) and body parameters (files, sent as a
// multipart/form-data body), in the order they were added.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RequestParams {

    private final List<NameValuePair> queryStringParams = new ArrayList<NameValuePair>();
    private final LinkedHashMap<String, File> fileParams = new LinkedHashMap<String, File>();

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new NameValuePair(name, value));
    }

    public void addBodyParameter(String key, File file) {
        fileParams.put(key, file);
    }

    public List<NameValuePair> getQueryStringParams() {
        return queryStringParams;
    }

    /** The file parts of the body, by part name. */
    public LinkedHashMap<String, File> getFileParams() {
        return fileParams;
    }

    /** One query-string parameter; a null value is sent as a bare name. */
    public static class NameValuePair {
        private final String name;
        private final String value;

        public NameValuePair(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
