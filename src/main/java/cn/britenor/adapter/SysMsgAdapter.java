/*
 * Renders system chat messages in a list, one row per TIMMessage whose first element is a custom
 * element carrying JSON. SysMsgItemProvider parses that JSON as SysMsg to pick the view type.
 * convert then either turns content type 4 into rich text with tappable links through
 * buildRichText, buildLinkedText and createClickSpan, or shows an upgrade prompt. Both types share
 * one row layout, and each message timestamp is scaled from seconds to milliseconds before it is
 * formatted.
 */
package cn.britenor.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dasc.base_self_innovate.model.ChatUserRichText;
import com.dasc.base_self_innovate.model.vo.SysMsg;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import cn.britenor.R;

import d.h.a.h.g_2;
import d.h.a.h.i_2;
import d.h.a.h.t;
import d.q.b.b.d_2;

import java.util.List;
import java.util.Map;

/**
 * 系统消息适配器
 */
public class SysMsgAdapter extends BaseDelegateMultiAdapter<TIMMessage, BaseViewHolder> {

	/**
	 * Five minutes in milliseconds (5 * 60 * 1000 = 300000), the gap after which a non-type-4 row
	 * shows its time.
	 */
	public long groupIntervalMillis = 5 * 60 * 1000;

	public SysMsgAdapter() {
		setMultiTypeDelegate(new SysMsgItemProvider());
	}

	@Override
	public void convert(@NonNull BaseViewHolder holder, TIMMessage timMessage) {

		// Type values come from SysMsgItemProvider.a, so any type other than 4 falls to the
		// default branch.
		switch (holder.getItemViewType()) {
			case 4:
				TIMCustomElem elem = (TIMCustomElem) timMessage.getElement(0);
				SpannableStringBuilder span = buildRichText(new String(elem.getData()));

				TextView textView = holder.getView(R.id.content_view);

				textView.setText(span);
				// Without LinkMovementMethod the ClickableSpans set by buildLinkedText would be
				// drawn but would not receive taps.
				textView.setMovementMethod(LinkMovementMethod.getInstance());

				holder.setText(R.id.time_view, d_2.a(timMessage.timestamp() * 1000L));
				break;
			default:
				// The first row always shows its time; another shows it more than five minutes after
				// the row before.
				holder.setGone(R.id.time_view, holder.getAdapterPosition() == 0 || (timMessage.timestamp() - getData().get(holder.getAdapterPosition() - 1).timestamp()) * 1000L > groupIntervalMillis ? false : true);

				holder.setText(R.id.content_view, "请升级新版本查看");
				holder.setText(R.id.time_view, d_2.a(timMessage.timestamp() * 1000L));
				break;
		}

	}

	/**
	 * Parses the first element's data as SysMsg to pick each row's view type; types 4 and 112233
	 * are both registered to item_sys_msg_text.
	 */
	public static final class SysMsgItemProvider extends d.e.a.a.a.d.a_2<TIMMessage> {

		public SysMsgItemProvider() {
			a(4, R.layout.item_sys_msg_text);
			a(112233, R.layout.item_sys_msg_text);
		}

		@Override
		public int a(List<? extends TIMMessage> data, int position) {

			TIMCustomElem elem = (TIMCustomElem) data.get(position).getElement(0);
			SysMsg sysMsg = i_2.a(new String(elem.getData()), SysMsg.class);

			return sysMsg.getContentType() != 4 ? 112233 : 4;
		}
	}

	/**
	 * Returns an empty builder when the data does not parse to ChatUserRichText or when t.a
	 * rejects its content; otherwise the links are coloured #7870CC.
	 */
	public final SpannableStringBuilder buildRichText(String data) {
		SpannableStringBuilder span = new SpannableStringBuilder("");

		ChatUserRichText chatUserRichText = i_2.a(data, ChatUserRichText.class);
		if (chatUserRichText != null && !t.a(chatUserRichText.getContent())) {
			span = buildLinkedText(chatUserRichText.getContent(), "#7870CC");
		}
		return span;
	}

	/**
	 * 生成带点击链接的text
	 */
	public static SpannableStringBuilder buildLinkedText(String richText, String clickColor) {
		if (t.a(richText)) {
			return new SpannableStringBuilder("");
		}

		SpannableStringBuilder span = new SpannableStringBuilder(richText);

		if (!g_2.d(richText)) {
			return span;
		}

		g_2.b(richText);
		//原文
		Map<Integer, String> originTextMap = g_2.c(richText);
		//替换文
		Map<Integer, String> resultTextMap = g_2.a(richText);

		// Each key pairs an original snippet with its replacement text. The first occurrence of
		// the original is swapped for the replacement wrapped in a click span for that key. The
		// search runs on the text as already changed by earlier keys.
		for (Integer type : resultTextMap.keySet()) {
			//替换的span
			SpannableStringBuilder resultSpan = new SpannableStringBuilder(resultTextMap.get(type));
			resultSpan.setSpan(createClickSpan(type, clickColor, richText), 0, resultSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			span = span.replace(
					span.toString().indexOf(originTextMap.get(type)),
					span.toString().indexOf(originTextMap.get(type)) + originTextMap.get(type).length(),
					resultSpan
			);
		}

		return span;
	}

	/**
	 * 生成点击span，根据type做相关指定
	 */
	public static ClickableSpan createClickSpan(int typeCode, String clickColor, String richText) {
		return new ClickableSpan() {
			@Override
			public void onClick(View widget) {

				g_2.c_2 type = g_2.c_2.getType(typeCode);
				if (type != null) {
					switch (type) {
						case INFO://个人信息界面
							((d.a.a.a.d.a_2) null).b().a("/app/edit_user_info_activity").navigation();
							break;
					}
				}
			}

			@Override
			public void updateDrawState(TextPaint ds) {

				// Color.parseColor throws IllegalArgumentException if clickColor is not a valid
				// colour string; the underline is turned off so links stand out by colour alone.
				ds.setColor(Color.parseColor(clickColor));
				ds.setUnderlineText(false);
			}
		};
	}
}
