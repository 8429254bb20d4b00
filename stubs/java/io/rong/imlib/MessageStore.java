// Part of the stand-in for RongCloud IMLib (the IM client library is not served here): the client's
// local message database, an SQLite file on the device.
package io.rong.imlib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Messages and conversations of every user who connected on this device with one app key. Each row carries its
 * owner (the user id the client was connected as), so users never see each other's data.
 */
class MessageStore extends SQLiteOpenHelper {

    MessageStore(Context context, String appKey) {
        super(context, "im_" + appKey + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE message (id INTEGER PRIMARY KEY AUTOINCREMENT, owner TEXT NOT NULL,"
                + " type TEXT NOT NULL, target TEXT NOT NULL, sender TEXT, direction TEXT NOT NULL,"
                + " content_type TEXT NOT NULL, content BLOB, sent_time INTEGER, received_time INTEGER,"
                + " read INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE conversation (owner TEXT NOT NULL, type TEXT NOT NULL, target TEXT NOT NULL,"
                + " PRIMARY KEY (owner, type, target))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores a message and opens its conversation if it is not in the list; sets the new id on
     * the message.
     */
    synchronized void insert(String owner, Message message, boolean read) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("owner", owner);
            values.put("type", message.getConversationType().name());
            values.put("target", message.getTargetId());
            values.put("sender", message.getSenderUserId());
            values.put("direction", message.getMessageDirection().name());
            values.put("content_type", message.getContent().getClass().getName());
            values.put("content", message.getContent().encode());
            values.put("sent_time", message.getSentTime());
            values.put("received_time", message.getReceivedTime());
            values.put("read", read ? 1 : 0);
            message.setMessageId((int) db.insertOrThrow("message", null, values));

            ContentValues key = new ContentValues();
            key.put("owner", owner);
            key.put("type", message.getConversationType().name());
            key.put("target", message.getTargetId());
            db.insertWithOnConflict("conversation", null, key, SQLiteDatabase.CONFLICT_IGNORE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Messages older than beforeId (all of them when beforeId <= 0), newest first, at most count.
     */
    synchronized List<Message> history(String owner, Conversation.ConversationType type, String target, int beforeId, int count) {
        String where = "owner = ? AND type = ? AND target = ?";
        String[] args;
        if (beforeId > 0) {
            where += " AND id < ?";
            args = new String[]{owner, type.name(), target, String.valueOf(beforeId)};
        } else {
            args = new String[]{owner, type.name(), target};
        }
        List<Message> messages = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("message", null, where, args, null, null,
                "id DESC", String.valueOf(count))) {
            while (cursor.moveToNext()) {
                messages.add(readMessage(cursor));
            }
        }
        return messages;
    }

    /**
     * The conversation, or null when it is not in the owner's list.
     */
    synchronized Conversation conversation(String owner, Conversation.ConversationType type, String target) {
        try (Cursor cursor = getReadableDatabase().query("conversation", null, "owner = ? AND type = ? AND target = ?",
                new String[]{owner, type.name(), target}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
        }
        Conversation conversation = new Conversation();
        conversation.setConversationType(type);
        conversation.setTargetId(target);
        List<Message> latest = history(owner, type, target, -1, 1);
        if (!latest.isEmpty()) {
            Message message = latest.get(0);
            conversation.setLatestMessage(message.getContent());
            conversation.setLatestMessageId(message.getMessageId());
            conversation.setSenderUserId(message.getSenderUserId());
            conversation.setSentTime(message.getSentTime());
        }
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM message WHERE owner = ? AND type = ?"
                + " AND target = ? AND direction = ? AND read = 0", new String[]{owner, type.name(), target,
                Message.MessageDirection.RECEIVE.name()})) {
            cursor.moveToFirst();
            conversation.setUnreadMessageCount(cursor.getInt(0));
        }
        return conversation;
    }

    /**
     * The owner's conversations of the given types (all types when none is given), the one with
     * the newest message first.
     */
    synchronized List<Conversation> conversations(String owner, Conversation.ConversationType... types) {
        List<Conversation> conversations = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("conversation", new String[]{"type", "target"},
                "owner = ?", new String[]{owner}, null, null, null)) {
            while (cursor.moveToNext()) {
                Conversation.ConversationType type = Conversation.ConversationType.valueOf(cursor.getString(0));
                if (types.length == 0 || contains(types, type)) {
                    conversations.add(conversation(owner, type, cursor.getString(1)));
                }
            }
        }
        Collections.sort(conversations, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Integer.compare(b.getLatestMessageId(), a.getLatestMessageId());
            }
        });
        return conversations;
    }

    synchronized void clearMessages(String owner, Conversation.ConversationType type, String target) {
        getWritableDatabase().delete("message", "owner = ? AND type = ? AND target = ?",
                new String[]{owner, type.name(), target});
    }

    /**
     * Takes the conversation off the list; its messages stay in the history.
     */
    synchronized void removeConversation(String owner, Conversation.ConversationType type, String target) {
        getWritableDatabase().delete("conversation", "owner = ? AND type = ? AND target = ?",
                new String[]{owner, type.name(), target});
    }

    /**
     * Marks the received messages sent up to timestamp as read.
     */
    synchronized void markRead(String owner, Conversation.ConversationType type, String target, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("read", 1);
        getWritableDatabase().update("message", values, "owner = ? AND type = ? AND target = ? AND sent_time <= ?",
                new String[]{owner, type.name(), target, String.valueOf(timestamp)});
    }

    private static boolean contains(Conversation.ConversationType[] types, Conversation.ConversationType type) {
        for (Conversation.ConversationType t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    private static Message readMessage(Cursor cursor) {
        MessageContent content;
        try {
            content = (MessageContent) Class.forName(cursor.getString(cursor.getColumnIndexOrThrow("content_type")))
                    .getConstructor(byte[].class)
                    .newInstance((Object) cursor.getBlob(cursor.getColumnIndexOrThrow("content")));
        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException
                | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("cannot read message content", e);
        }
        Message message = Message.obtain(cursor.getString(cursor.getColumnIndexOrThrow("target")),
                Conversation.ConversationType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("type"))), content);
        message.setMessageId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        message.setSenderUserId(cursor.getString(cursor.getColumnIndexOrThrow("sender")));
        message.setMessageDirection(Message.MessageDirection.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("direction"))));
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(cursor.getLong(cursor.getColumnIndexOrThrow("sent_time")));
        message.setReceivedTime(cursor.getLong(cursor.getColumnIndexOrThrow("received_time")));
        return message;
    }
}
