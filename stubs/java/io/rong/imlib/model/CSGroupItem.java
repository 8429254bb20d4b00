// Stand-in for RongCloud IMLib's io.rong.imlib.model.CSGroupItem (the IM client library is not served here).
package io.rong.imlib.model;

/**
 * A customer-service group offered by ICustomServiceListener.onSelectGroup.
 */
public class CSGroupItem {
    private String id;
    private String name;

    public CSGroupItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
