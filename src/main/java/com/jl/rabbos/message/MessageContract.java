package com.jl.rabbos.message;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.message.Message;

import java.util.List;

/**
 * Description:<消息主页契约类><br>
 */
public class MessageContract {
    /**
     * cid selects a message list and id selects one message. Results come back through View.
     */
    public interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<MessageContract.View> {

        /**
         * 加载消息数据
         */
        void loadAllMessages();

        /**
         * 根据 cid 获取消息列表
         *
         * @param cid cid
         */
        void loadMessages(String cid);

        /**
         * 已读
         *
         * @param id id
         */
        void markAsRead(String id);

        /**
         * 设置消息数量
         *
         * @param cid cid
         */
        void setMessageNumber(String cid);

        /**
         * 删除消息
         *
         * @param id id
         */
        void deleteMessage(String id);
    }

    /**
     * showMessages receives a cid list. onMessagesLoaded receives the loadAllMessages result.
     */
    public interface View extends ErrorView {

        void onMessagesLoaded(List<Message> data);

        void showMessages(List<Message> data);

        void onMessageDeleted();

        void onMessageRead();

        void onMessageNumberSet();
    }
}
