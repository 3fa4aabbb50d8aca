/*
 * Shows a paged list of message reminders of one type, with pull-to-refresh and load-more handled
 * through the adapter's load-more module. The "page" field drives both the request and how each
 * response is applied. For page 1 the refresh finishes and the list is replaced, with an
 * empty-state view shown when nothing came back; later pages are appended, or end loading when
 * empty. onCreate runs initView, which sets page to 1 and wires the adapter, before the first
 * loadMessages, and each successful response advances page by one.
 */
package activity;

import adapter.MessageRemindAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RefreshSearchBaseBinding;

import base.BaseActivity;

import bean.MessageRemindBean;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.prinono.eurasian.R;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import utils.QuoteUtils;

import views.CustomLoadMoreView;

public class MessageRemindActivity extends BaseActivity<RefreshSearchBaseBinding> implements View.OnClickListener, OnLoadMoreListener {
    private MessageRemindAdapter adapter;
    /**
     * Reminder type from the intent, 1 by default. It is sent with every request, and 2 picks the
     * s_xxtx title while any other value picks s_xttx.
     */
    private int type;
    /**
     * Next page to request, counting from 1. Only a successful response increments it, so after a
     * failure the same page is requested again.
     */
    private int page;

    private void loadMessages() {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("page", page);
        ApiClient.initApiService(this).getMessageReminders(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<MessageRemindBean>(this) {
            @Override
            public void onFailure(Throwable t) {
                // page still equals the page just requested here, since it only increases on
                // success.
                if (page == 1) {
                    bindingView.refreshLayout.finishRefresh(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onSuccess(final MessageRemindBean data) {
                if (page == 1) {
                    bindingView.refreshLayout.finishRefresh(true);
                    // A null list and an empty list both show the empty-state layout.
                    if (data.list == null || data.list.size() == 0) {
                        // 数据为空
                        bindingView.rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.rootLayout.setVisibility(View.GONE);
                    }
                    adapter.setNewInstance(data.list);
                } else {
                    // An empty later page ends load-more. For example, if pages 1 and 2 have rows
                    // and page 3 is empty, page reaches 4 and loadMoreEnd stops further loads.
                    if (data.list == null || data.list.size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.addData(data.list);
                    }
                }
                // Runs on every success, including an empty page.
                page++;
            }
        });
    }

    private void initView() {
        Bundle bundle = getIntentExtras();
        type = bundle.getInt("type", 1);
        String title = bundle.getString("title", "");
        // A non-empty "title" extra takes priority over the type-based default.
        if (TextUtils.isEmpty(title)) {
            if (type == 2) {
                title = QuoteUtils.getStringRes(MessageRemindActivity.this, R.string.s_xxtx);
            } else {
                title = QuoteUtils.getStringRes(MessageRemindActivity.this, R.string.s_xttx);
            }
        }
        bindingView.titleBar.titleText.setText(title);

        // Must be 1 before the first load, so the first response is handled as a refresh.
        page = 1;
        final MessageRemindActivity activity = this;
        bindingView.titleBar.frameContainer.setOnClickListener(view -> activity.onBackClick(view));
        // The back icon is hidden, given the settings image and routed to onClick.
        bindingView.titleBar.backIcon.setVisibility(View.GONE);
        bindingView.titleBar.backIcon.setOnClickListener(MessageRemindActivity.this);
        bindingView.titleBar.backIcon.setImageResource(R.mipmap.mine_message_setting);

        bindingView.listView.setLayoutManager(new LinearLayoutManager(MessageRemindActivity.this));
        bindingView.listView.setAdapter(adapter = new MessageRemindAdapter(null));
        // Load-more calls onLoadMore, which fetches whatever page the counter holds at that
        // moment.
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.right_icon) {
            baseStartActivity(PushSettingActivity.class, false);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_messageremind);
        initView();
        loadMessages();
    }
    private void onBackClick(final View view) {
        finish();
    }

    @Override
    public void onLoadMore() {
        loadMessages();
    }
}
