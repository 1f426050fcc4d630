-- Schema of the local data files (and the one record of params), run once when the database is first opened.
-- Declared types give each item its value type: INTEGER = 8-byte integer, INT = integer, BOOLEAN, REAL,
-- CURRENCY, DATE (AAAAMMJJ), TEXT, BLOB (binary memo). INTEGER PRIMARY KEY = automatic identifier.
-- A composite key is the index of the same name; its columns are the key's parts, in order.

CREATE TABLE profiles (id INTEGER, hash TEXT, code TEXT, nomprenom TEXT, datenaissance DATE, datedeces DATE,
	biographie TEXT, nbphotos INT, nbvideos INT, mangopaywalletid TEXT);
CREATE INDEX profiles_id ON profiles (id);
CREATE INDEX profiles_hash ON profiles (hash);
CREATE INDEX profiles_code ON profiles (code);

CREATE TABLE photos (idphoto INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, nomfichier TEXT, description TEXT,
	isok BOOLEAN);
CREATE INDEX photos_id ON photos (id);
CREATE INDEX clephoto ON photos (id, nomfichier);

CREATE TABLE videos (idvideo INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, nomfichier TEXT, description TEXT);
CREATE INDEX videos_id ON videos (id);
CREATE INDEX clevideo ON videos (id, nomfichier);

CREATE TABLE liens (idlien INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, cleyoutube TEXT, description TEXT);
CREATE INDEX liens_id ON liens (id);
CREATE INDEX clelien ON liens (id, cleyoutube);

CREATE TABLE accounts (idaccount INTEGER, adresseemail TEXT, hash TEXT, codeclient TEXT, idcivilite INT, nom TEXT,
	nomjeunefille TEXT, prenom TEXT, prenom2 TEXT, datenaissance DATE, adressel1 TEXT, adressel2 TEXT,
	adressel3 TEXT, codepostal TEXT, ville TEXT, isocode TEXT, isocodenationality TEXT, mangopayuserid TEXT,
	mangopaywalletid TEXT, estclient INT);
CREATE INDEX accounts_hash ON accounts (hash);
CREATE INDEX accounts_adresseemail ON accounts (adresseemail);

CREATE TABLE mywill (idaccount INTEGER, poidsutilisateur INT, tailleutilisateur REAL, peacemaker INT,
	niveausante INT, typeceremonie INT, riteceremonie INT, autrerite TEXT,
	organisationceremonie1 INT, organisationceremonie2 INT, organisationceremonie3 INT, organisationceremonie4 INT,
	lieuorganisationceremonie1 TEXT, lieuorganisationceremonie2 TEXT, lieuorganisationceremonie3 TEXT,
	lieuorganisationceremonie4 TEXT, typeceremonieveillee INT, avisobseques INT,
	accompagnement1 INT, accompagnement2 INT, accompagnement3 INT, accompagnement4 INT, accompagnement5 INT,
	accompagnement6 INT, accompagnement7 INT, nbpersonnestraiteur INT,
	titremusique1 TEXT, titremusique2 TEXT, titremusique3 TEXT, titremusique4 TEXT, inhumationtype INT,
	inhumationproprietairecaveau TEXT, inhumationproprietairelien TEXT, inhumationconcession TEXT,
	inhumationnomcimetiere TEXT, inhumationcommune TEXT, inhumationmonumentexistant INT,
	inhumationtypemonument INT, destinationcendres INT, lieudestinationcendres TEXT, observations TEXT,
	souhaitpersonne INT, souhaitpersonnenom1 TEXT, souhaitpersonneemail1 TEXT, souhaitpersonnetelephone1 TEXT,
	souhaitpersonnetelephone1_2 TEXT, souhaitpersonnenom2 TEXT, souhaitpersonneemail2 TEXT,
	souhaitpersonnetelephone2 TEXT, souhaitpersonnetelephone2_2 TEXT, souhaitentreprise INT,
	souhaitentreprisenom TEXT, souhaitentreprisetelephone TEXT, telephonecontact TEXT);
CREATE INDEX mywill_idaccount ON mywill (idaccount);

CREATE TABLE civilites (idcivilite INT, designationfr TEXT);
CREATE INDEX civilites_idcivilite ON civilites (idcivilite);

CREATE TABLE countries (isocode TEXT, frenchname TEXT, englishname TEXT, tauxtva REAL);
CREATE INDEX countries_isocode ON countries (isocode);

CREATE TABLE nationalities (isocode TEXT, nationality TEXT, estvisible BOOLEAN);
CREATE INDEX nationalities_isocode ON nationalities (isocode);

CREATE TABLE params (tauxfraiscontrib REAL);
INSERT INTO params (tauxfraiscontrib) VALUES (0);

CREATE TABLE boutique_categories (idcategorie INTEGER PRIMARY KEY AUTOINCREMENT, hash TEXT, categorie TEXT);
CREATE INDEX boutique_categories_hash ON boutique_categories (hash);

CREATE TABLE boutique_produits (idproduit INTEGER PRIMARY KEY AUTOINCREMENT, idcategorie INTEGER, hash TEXT,
	designation TEXT, description TEXT, photo BLOB, prixttc CURRENCY, tauxtva REAL, estservice BOOLEAN,
	messagepossible BOOLEAN, livraisonindividuelle BOOLEAN);
CREATE INDEX boutique_produits_idcategorie ON boutique_produits (idcategorie);

CREATE TABLE caddie (idcaddie INTEGER PRIMARY KEY AUTOINCREMENT, idaccount INTEGER, datecaddie DATE,
	esttransmis BOOLEAN, adresseclient TEXT, sysid TEXT);
CREATE INDEX caddie_idaccount ON caddie (idaccount);

CREATE TABLE caddie_contenu (idcaddiecontenu INTEGER PRIMARY KEY AUTOINCREMENT, idcaddie INTEGER,
	idproduit INTEGER, qte INT, prixunitaireht CURRENCY, montantht CURRENCY, montantttc CURRENCY,
	messageassocie TEXT, adresselivraison TEXT, estservice BOOLEAN);
CREATE INDEX caddie_contenu_idcaddie ON caddie_contenu (idcaddie);
CREATE INDEX clecaddiecontenu ON caddie_contenu (idcaddie, idproduit, estservice);
