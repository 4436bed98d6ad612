CREATE TABLE IF NOT EXISTS push_message (msg_id INTEGER PRIMARY KEY, user_id INTEGER, content TEXT, time INTEGER);
