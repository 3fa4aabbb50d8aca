/*
 * A tree node for the adapter library that holds daily gain and decline values, target high and
 * low values, and three int settings. It starts collapsed and reports no child nodes.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ContentNode extends BaseExpandNode {
    public double dayGain;

    public double dayDecline;

    public double targetHigh;
    public double targetLow;
    public int warn;
    public int notice;

    public int isCondition;

    public ContentNode() {
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {

        // Returning null, rather than a list, means the node never has children to expand.
        return null;
    }
}
