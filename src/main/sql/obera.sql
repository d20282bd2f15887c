-- The bundled database (asset obera.sqlite): the build runs this script through sqlite3.
-- Pictures live on the shop's image host; service 7 holds the YouTube videos.

CREATE TABLE tbl_settings (type TEXT PRIMARY KEY, content TEXT);
INSERT INTO tbl_settings VALUES
 ('about_us', '<p><b>Obera</b> engraves bottles, glasses and gift boxes by hand.</p><p>Every piece is cut to order in our studio, with your names, dates and messages.</p>'),
 ('contact_us', '<h3>Obera Engraving Studio</h3><p>12 Market Lane<br/>Phone: +91 44 2345 6789<br/>Mail: studio@obera.example</p>'),
 ('order_policy', '<h3>Orders</h3><ul><li>Orders are engraved within 5 working days.</li><li>Engraved goods are not returnable.</li><li>Payment on confirmation of the design.</li></ul>'),
 ('faq', '<h3>Can I send my own bottle?</h3><p>Yes, bring it to the studio or post it to us.</p><h3>Which fonts can I choose?</h3><p>Any of the ten shown in the studio.</p>'),
 ('facebook', 'https://www.facebook.com/ Obera Engraving Studio');

CREATE TABLE tbl_service (_id INTEGER PRIMARY KEY, name TEXT, content TEXT);
INSERT INTO tbl_service VALUES
 (1, 'Champagne-Engraving', 'Names, dates and logos engraved on champagne bottles of every size.'),
 (2, 'Wine-Engraving', 'Red, white and rose wine bottles engraved and painted for weddings and birthdays.'),
 (3, 'Others-Engraving', 'Decanters, glasses and crystal engraved with your design.'),
 (4, 'Liquor Selection', 'Spirits we stock for engraving: pick a bottle and we engrave it.'),
 (5, 'Others Selection', 'Glasses, flutes and decanters ready for engraving.'),
 (6, 'BOX Selection', 'Gift boxes to send an engraved bottle in.'),
 (7, 'videos', 'Our engravers at work.');

CREATE TABLE tbl_servicelists (_id INTEGER PRIMARY KEY, name TEXT, image TEXT, s_id INTEGER);
INSERT INTO tbl_servicelists VALUES
 (1, 'Magnum Bottle', 'http://images.obera.example/services/magnum.jpg', 1),
 (2, 'Flute Set', 'http://images.obera.example/services/flute_set.jpg', 1),
 (3, 'Anniversary Bottle', 'http://images.obera.example/services/anniversary.jpg', 1),
 (4, 'Wedding Wine', 'http://images.obera.example/services/wedding_wine.jpg', 2),
 (5, 'Birthday Wine', 'http://images.obera.example/services/birthday_wine.jpg', 2),
 (6, 'Crystal Decanter', 'http://images.obera.example/services/decanter.jpg', 3),
 (7, 'Beer Mug', 'http://images.obera.example/services/beer_mug.jpg', 3),
 (8, 'Single Malt Whisky', 'http://images.obera.example/liquor/single_malt.jpg', 4),
 (9, 'Premium Vodka', 'http://images.obera.example/liquor/vodka.jpg', 4),
 (10, 'Whisky Glasses', 'http://images.obera.example/selection/whisky_glasses.jpg', 5),
 (11, 'Champagne Flutes', 'http://images.obera.example/selection/flutes.jpg', 5),
 (12, 'Wooden Box', 'http://images.obera.example/boxes/wooden.jpg', 6),
 (13, 'Leather Box', 'http://images.obera.example/boxes/leather.jpg', 6),
 (14, 'Engraving a Magnum', 'https://www.youtube.com/watch?v=ob3raMagnum', 7),
 (15, 'Painting the Letters', 'https://www.youtube.com/watch?v=ob3raPaint1', 7);

-- The tabs of a sub-service: two, three or four rows decide its pages.
CREATE TABLE tbl_category (_id INTEGER PRIMARY KEY, name TEXT, p_id INTEGER);
INSERT INTO tbl_category VALUES
 (1, 'Product Intro', 1), (2, 'Finished Product', 1),
 (3, 'Product Intro', 2), (4, 'Totem Design', 2), (5, 'Finished Product', 2),
 (6, 'Product Intro', 3), (7, 'Frame', 3), (8, 'Icon', 3), (9, 'Finished Product', 3),
 (10, 'Product Intro', 4), (11, 'Finished Product', 4),
 (12, 'Product Intro', 5), (13, 'Totem Design', 5), (14, 'Finished Product', 5),
 (15, 'Product Intro', 6), (16, 'Frame', 6), (17, 'Icon', 6), (18, 'Finished Product', 6),
 (19, 'Product Intro', 7);

-- The product of a sub-service (l_id = tbl_servicelists._id).
CREATE TABLE tbl_subservicelist (_id INTEGER PRIMARY KEY, name TEXT, content TEXT, image TEXT, l_id INTEGER);
INSERT INTO tbl_subservicelist VALUES
 (101, 'Magnum Bottle', '1.5 litre champagne bottle, engraved and painted in gold.', 'http://images.obera.example/products/magnum.jpg', 1),
 (102, 'Flute Set', 'Two crystal flutes engraved with the couple''s names.', 'http://images.obera.example/products/flute_set.jpg', 2),
 (103, 'Anniversary Bottle', 'A bottle engraved with the date and a frame of your choice.', 'http://images.obera.example/products/anniversary.jpg', 3),
 (104, 'Wedding Wine', 'Red wine with the wedding date engraved on the front.', 'http://images.obera.example/products/wedding_wine.jpg', 4),
 (105, 'Birthday Wine', 'A birthday message engraved around the bottle.', 'http://images.obera.example/products/birthday_wine.jpg', 5),
 (106, 'Crystal Decanter', 'A lead crystal decanter engraved with a monogram.', 'http://images.obera.example/products/decanter.jpg', 6),
 (107, 'Beer Mug', 'A half-litre mug with a name engraved.', 'http://images.obera.example/products/beer_mug.jpg', 7),
 (108, 'Single Malt Whisky', 'A 12 year old single malt, 700 ml.', 'http://images.obera.example/products/single_malt.jpg', 8),
 (109, 'Premium Vodka', 'A triple distilled vodka, 750 ml.', 'http://images.obera.example/products/vodka.jpg', 9);

-- Pictures of a category (p_id = tbl_category._id) or of a product (p_id = tbl_subservicelist._id).
CREATE TABLE tbl_gallery (_id INTEGER PRIMARY KEY, name TEXT, image TEXT, p_id INTEGER);
INSERT INTO tbl_gallery VALUES
 (1, 'Gold lettering', 'http://images.obera.example/gallery/magnum_intro.jpg', 1),
 (2, 'Magnum for a wedding', 'http://images.obera.example/gallery/magnum_1.jpg', 2),
 (3, 'Magnum for a launch', 'http://images.obera.example/gallery/magnum_2.jpg', 2),
 (4, 'Flutes in a box', 'http://images.obera.example/gallery/flutes_intro.jpg', 3),
 (5, 'Heart totem', 'http://images.obera.example/gallery/totem_heart.jpg', 4),
 (6, 'Ring totem', 'http://images.obera.example/gallery/totem_ring.jpg', 4),
 (7, 'Finished flutes', 'http://images.obera.example/gallery/flutes_done.jpg', 5),
 (8, '', 'http://images.obera.example/gallery/anniversary_intro.jpg', 6),
 (9, 'Oval frame', 'http://images.obera.example/gallery/frame_oval.jpg', 7),
 (10, 'Rose icon', 'http://images.obera.example/gallery/icon_rose.jpg', 8),
 (11, 'Star icon', 'http://images.obera.example/gallery/icon_star.jpg', 8),
 (12, 'Silver anniversary', 'http://images.obera.example/gallery/anniversary_done.jpg', 9),
 (13, 'Wedding wine', 'http://images.obera.example/gallery/wedding_wine_done.jpg', 11),
 (14, 'Single malt in its box', 'http://images.obera.example/gallery/single_malt_1.jpg', 108),
 (15, 'Single malt engraved', 'http://images.obera.example/gallery/single_malt_2.jpg', 108);

CREATE TABLE tbl_slider (name TEXT, url TEXT);
INSERT INTO tbl_slider VALUES
 ('Champagne Engraving', 'http://images.obera.example/slider/champagne_WIDTHxHEIGHT.jpg'),
 ('Wine Engraving', 'http://images.obera.example/slider/wine_WIDTHxHEIGHT.jpg'),
 ('Gift Boxes', 'http://images.obera.example/slider/boxes_WIDTHxHEIGHT.jpg');
