create table A_XML_test (id number primary key, xml_content xmltype);
