CREATE TABLE tbl_doas (id INTEGER PRIMARY KEY, title TEXT NOT NULL, tbl_name TEXT NOT NULL);
INSERT INTO tbl_doas (id, title, tbl_name) VALUES (1, 'دعای نادعلی', 'tbl_nadeali');

CREATE TABLE tbl_nadeali (id INTEGER PRIMARY KEY, ar TEXT NOT NULL, fa TEXT NOT NULL);
INSERT INTO tbl_nadeali (id, ar, fa) VALUES (1, 'السطر الأول من الدعاء', 'سطر نخست دعا');
INSERT INTO tbl_nadeali (id, ar, fa) VALUES (2, 'السطر الثاني من الدعاء', 'سطر دوم دعا');
INSERT INTO tbl_nadeali (id, ar, fa) VALUES (3, 'السطر الثالث من الدعاء', 'سطر سوم دعا');
INSERT INTO tbl_nadeali (id, ar, fa) VALUES (4, 'السطر الرابع من الدعاء', 'سطر چهارم دعا');
INSERT INTO tbl_nadeali (id, ar, fa) VALUES (5, 'السطر الخامس من الدعاء', 'سطر پنجم دعا');
INSERT INTO tbl_nadeali (id, ar, fa) VALUES (6, 'صدق الله العلي العظيم', '');
