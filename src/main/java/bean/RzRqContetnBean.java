/*
 * Holds one text block as a leaf node of the adapter library's expandable tree; it starts
 * collapsed and its getChildNode returns null, so it has no children.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

//问题列表展开内容
public class RzRqContetnBean extends BaseExpandNode {

    public String content;

    public RzRqContetnBean(String content) {
        this.content = content;
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
