/*
 * ARouter provider contract for fetching topics page by page, with the list delivered through a
 * callback.
 */
package com.belvabex.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.belvabex.common.beans.topic.Topic;
import com.belvabex.network.YhyCallback;

import java.util.List;

public interface ITopicService extends IProvider {

    void getTopics(int currentPageNum, int pageSize, YhyCallback<List<Topic>> yhyCallback);
}
