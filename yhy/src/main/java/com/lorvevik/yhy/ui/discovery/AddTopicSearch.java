package com.lorvevik.yhy.ui.discovery;

import android.app.Activity;

/**
 * The 话题查询页面　发布消息的时候话题标签 page, named by PageNameUtils' page-name table; no screen opens it, so it
 * has no members.
 */
public class AddTopicSearch extends Activity {
}
