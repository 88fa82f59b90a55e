/*
 * Fills rows of a conversation list from Tencent IM conversations through BaseQuickAdapter. For
 * each conversation it takes the last message, reads its first element as a custom element and
 * parses its bytes as JSON into MyMessage. The other party's avatar and nick, the unread badge, a
 * formatted time and a one-line preview chosen by content type are then written to the row.
 * convert does a full bind. convertPayloads also reloads the avatar only when no payloads are
 * given and otherwise just refreshes the text, badge and time.
 */
package cn.britenor.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.britenor.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.util.GsonUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.editinformation.utils.GG_RoundIMGTool;
import com.yy.editinformation.utils.GG_TimeUtil;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    // 消息类型
    private final static int CONTENT_TEXT_TYPE = 0;
    /**
     * Types 1 and 4 have no constant here, so messages of those types fall to the default preview.
     */
    private final static int CONTENT_IMG_TYPE = 2;
    private final static int CONTENT_VOICE_TYPE = 3;
    private final static int CONTENT_TIP_TYPE = 5;
    private final static int CONTENT_TEXT_TIP_TYPE = 6;
    private Context context;
    /**
     * Stores the same list handed to the base adapter.
     */
    private List<TIMConversation> messageList;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.messageList = data;
        this.context = context;
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, TIMConversation item, @NonNull List<Object> payloads) {
        // Lets the base class handle the payloads before this row's fields are rewritten.
        super.convertPayloads(holder, item, payloads);

        TIMMessage msg = item.getLastMsg();
        // Requires the last message's first element to be a custom element; its byte data must be
        // JSON of a MyMessage.
        TIMCustomElem tipsElement = (TIMCustomElem) msg.getElement(0);
        MyMessage msgBean = GsonUtil.GsonToBean(new String(tipsElement.getData()), MyMessage.class);

        // If the current user sent the last message, the row shows the recipient (toUser);
        // otherwise it shows the sender (chatUser).
        if (item.getLastMsg().isSelf()) {
            // An empty payload list reloads the avatar image; a non-empty one updates only the
            // nick, so a partial refresh skips the Glide request.
            if (payloads.isEmpty()) {
                Glide.with(context).load(msgBean.getToUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new GG_RoundIMGTool(context, 10))).into((ImageView) holder.getView(R.id.head_photo));
                holder.setText(R.id.nick, msgBean.getToUser().getNick());
            } else {
                holder.setText(R.id.nick, msgBean.getToUser().getNick());
            }
        } else {
            if (payloads.isEmpty()) {
                Glide.with(context).load(msgBean.getChatUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new GG_RoundIMGTool(context, 10))).into((ImageView) holder.getView(R.id.head_photo));
                holder.setText(R.id.nick, msgBean.getChatUser().getNick());
            } else {
                holder.setText(R.id.nick, msgBean.getChatUser().getNick());
            }
        }
        // The badge's visibility depends on whether the unread count is non-zero, and its text is
        // the count itself.
        holder.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        holder.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        // timestamp() is in seconds and the time utility takes milliseconds, so for example 5
        // becomes 5000.
        holder.setText(R.id.time, GG_TimeUtil.getChatListTime(item.getLastMsg().timestamp() * 1000));

        // The preview line is picked by content type, with a fixed placeholder label for images
        // and voice.
        switch (msgBean.getContentType()) {
            case CONTENT_IMG_TYPE: {
                holder.setText(R.id.content, "[图片]");

            }
            break;
            case CONTENT_VOICE_TYPE:
                holder.setText(R.id.content, "[语音]");
                break;
            case CONTENT_TEXT_TYPE:
            // Plain text and tip messages carry their content as a String, which is cast directly.
            case CONTENT_TIP_TYPE:
                holder.setText(R.id.content, (String) msgBean.getContent());
                break;
            case CONTENT_TEXT_TIP_TYPE:
                // Text-tip content is itself JSON and is parsed a second time into TextTipChat to
                // get the text to show.
                TextTipChat msgContent = GsonUtil.GsonToBean(msgBean.getContent(), TextTipChat.class);
                holder.setText(R.id.content, msgContent.getContent());
                break;
            default:
                // Any content type not handled above shows a prompt to update to a newer version.
                holder.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMConversation item) {
        TIMMessage msg = item.getLastMsg();

        TIMCustomElem tipsElement = (TIMCustomElem) msg.getElement(0);
        MyMessage msgBean = GsonUtil.GsonToBean(new String(tipsElement.getData()), MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            setNickAndHead(helper, msgBean.getToUser().getFace(), msgBean.getToUser().getNick());
        } else {
            setNickAndHead(helper, msgBean.getChatUser().getFace(), msgBean.getChatUser().getNick());
        }
        // Unread badge and time use the same rules as in the payload path.
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, GG_TimeUtil.getChatListTime(item.getLastMsg().timestamp() * 1000));

        // Uses the same content-type mapping as convertPayloads; a new type must be added to both
        // switches.
        switch (msgBean.getContentType()) {
            case CONTENT_IMG_TYPE: {
                helper.setText(R.id.content, "[图片]");
            }
            break;
            case CONTENT_VOICE_TYPE:
                helper.setText(R.id.content, "[语音]");
                break;
            case CONTENT_TEXT_TYPE:
            case CONTENT_TIP_TYPE:
                helper.setText(R.id.content, (String) msgBean.getContent());
                break;
            case CONTENT_TEXT_TIP_TYPE:
                TextTipChat msgContent = GsonUtil.GsonToBean(msgBean.getContent(), TextTipChat.class);
                helper.setText(R.id.content, msgContent.getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * 设置头像和昵称
     */
    private void setNickAndHead(BaseViewHolder helper, String face, String nick) {
        // GG_RoundIMGTool with a value of 10 rounds the avatar; skipMemoryCache(false) keeps
        // Glide's memory cache enabled.
        Glide.with(context).load(face).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new GG_RoundIMGTool(context, 10))).into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick, nick);
    }
}
