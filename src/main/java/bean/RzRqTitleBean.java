/*
 * Holds a title and its child nodes as a node of the adapter library's expandable tree, starting
 * collapsed.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

//问题列表
public class RzRqTitleBean extends BaseExpandNode {
    public String mTitle;
    private List<BaseNode> mList;

    public RzRqTitleBean(List<BaseNode> list, String title) {
        // The list is kept by reference, so later changes to it show up as this node's children.
        mList = list;
        mTitle = title;
        setExpanded(false);
    }


    @Override
    public List<BaseNode> getChildNode() {
        return mList;
    }
}
