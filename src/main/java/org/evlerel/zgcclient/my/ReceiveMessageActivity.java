/*
 * Lists the stored messages of the user named by the "username" preference. The list is rebuilt
 * from MessageDao on every resume and after each delete. msglist keeps the same order as the
 * adapter rows, so a click or long-press position indexes straight into it. A click opens the
 * message through MainActivity.openMessage, a long press asks to delete that one message, and the
 * title-bar button asks to clear all of them. Both kinds of delete go through confirm, where a
 * null message means everything.
 */
package org.evlerel.zgcclient.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.getui.GetuiMessage;
import org.evlerel.zgcclient.getui.MessageDao;
import org.evlerel.zgcclient.mainactivity.MainActivity;
import org.evlerel.zgcclient.tools.PreferenceUtil;

/**
 * 消息列表：点击打开消息，长按删除一条，右上角清空
 */
public class ReceiveMessageActivity extends Activity {
	private ListView listView;
	private MessageDao msgDao;
	/**
	 * Rows behind the current adapter. Each showList replaces the whole list, so a position from a
	 * list event is valid only until the next reload.
	 */
	private List<GetuiMessage> msglist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_receivemessage);
		((TextView) findViewById(R.id.tvTitlebar_title)).setText("消息");
		findViewById(R.id.ivTitlebar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button btnTitlebar_confirm = (Button) findViewById(R.id.btnTitlebar_confirm);
		btnTitlebar_confirm.setText("清空");
		btnTitlebar_confirm.setVisibility(View.VISIBLE);
		btnTitlebar_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passing null selects the delete-all branch of confirm.
				confirm("清空所有消息？", null);
			}
		});
		msgDao = new MessageDao(this);
		listView = (ListView) findViewById(R.id.msglist);
		// When there are no messages, the msgempty view is shown in place of the list.
		listView.setEmptyView(findViewById(R.id.msgempty));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MainActivity.openMessage(ReceiveMessageActivity.this, msglist.get(position));
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				confirm("删除该消息？", msglist.get(position));
				// Returning true consumes the long press, so no item click follows it.
				return true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume picks up changes made while another screen, such as the one
		// opened by a click, was in front.
		showList();
	}

	private void showList() {
		// A missing username is read as an empty string, which is the default passed here.
		msglist = msgDao.getMsgList(PreferenceUtil.getInstance(this).getPreference("username", ""));
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (GetuiMessage msg : msglist) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("title", msg.getTitle());
			// A read flag of "0" marks the row as unread: content "hi" shows as "[未读] hi". Any
			// other value, including null, shows the content as it is.
			row.put("content", ("0".equals(msg.isRead()) ? "[未读] " : "") + msg.getContent());
			rows.add(row);
		}
		// A new adapter is built on each call. text1 shows the title and text2 the content.
		listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] { "title", "content" }, new int[] { android.R.id.text1, android.R.id.text2 }));
	}

	/** 确认后删除一条消息，msg为null时删除全部 */
	private void confirm(String question, final GetuiMessage msg) {
		new AlertDialog.Builder(this).setMessage(question)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (msg == null) {
							msgDao.deleteAllMessage();
						} else {
							msgDao.deleteOneMessage(msg);
						}
						// Reloading makes the list and msglist drop the deleted rows together.
						showList();
					}
				}).setNegativeButton(R.string.cancel, null).show();
	}
}
