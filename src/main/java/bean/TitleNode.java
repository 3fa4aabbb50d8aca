/*
 * Holds a security's id, name, code and types as a node of the adapter library's expandable tree,
 * with its children supplied at construction.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TitleNode extends BaseExpandNode {
    private List<BaseNode> childNode;

    public int id;
    public String name;
    public String code;
    public String stockType;
    public int securityType;

    /**
     * This constructor leaves childNode null, so the node reports no children.
     */
    public TitleNode() {
    }

    public TitleNode(List<BaseNode> childNode) {
        //这个代表默认的列表的展开状态
        setExpanded(false);
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
