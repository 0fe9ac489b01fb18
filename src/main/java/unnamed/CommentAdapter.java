/*
 * Binds each comment row and gives it its own nested adapter for that comment's replies. Avatar
 * and reply-button taps go through BaseQuickAdapter's child-click mechanism, while taps on reply
 * rows go to the listener set by setItemCommentReplyListener.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.CommentDetailBean;

import java.util.List;

/**
 * 评论列表：头像与"回复"可点，每条评论下列出它的回复，点回复交给 setItemCommentReplyListener 的监听
 */
public class CommentAdapter extends BaseQuickAdapter<CommentDetailBean.RowsDTO, BaseViewHolder> {
    private OnItemClickListener replyListener;

    public CommentAdapter(List<CommentDetailBean.RowsDTO> data) {
        super(R.layout.item_comment, data);
    }

    /**
     * Only rows bound after this call get the listener, because it is read when convert runs.
     */
    public void setItemCommentReplyListener(OnItemClickListener listener) {
        replyListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailBean.RowsDTO item) {
        ImageLoader.getInstance().loadImage(mContext, item.getHandImage(), helper.getView(R.id.ivCommentAvatar));
        helper.setText(R.id.tvName, item.getUserName()).setText(R.id.tvContent, item.getContent())
                .addOnClickListener(R.id.ivCommentAvatar, R.id.tvReply);
        RecyclerView list = helper.getView(R.id.rvReply);
        // A new layout manager and reply adapter are made on each bind, so a recycled row never
        // keeps the previous comment's replies.
        list.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<CommentDetailBean.RowsDTO.ReplyDTO, BaseViewHolder> replies =
                new BaseQuickAdapter<CommentDetailBean.RowsDTO.ReplyDTO, BaseViewHolder>(R.layout.item_comment_reply, item.getReply()) {
                    @Override
                    protected void convert(BaseViewHolder h, CommentDetailBean.RowsDTO.ReplyDTO reply) {
                        // For example, user A, target B and content hi give "A 回复 B：hi"; with no
                        // target user the text is "A：hi".
                        h.setText(R.id.tvContent, reply.getUserName() + (reply.getTUserName() == null ? "" : " 回复 " + reply.getTUserName())
                                + "：" + reply.getContent());
                    }
                };
        // The position in this listener's callback is the reply's index within this comment, not
        // the comment's index in the outer list.
        replies.setOnItemClickListener(replyListener);
        list.setAdapter(replies);
    }
}
