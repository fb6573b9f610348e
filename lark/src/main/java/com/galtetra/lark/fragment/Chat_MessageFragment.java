package com.galtetra.lark.fragment;

import com.galtetra.imlib.fragment.ConversationListFragment;

/**
 * funciton: chat fragment
 */
public class Chat_MessageFragment extends ConversationListFragment {
}
