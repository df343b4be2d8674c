// Stand-in for the form/object framework's stored object: an identifier, who made it and when.
package com.ptc.xworks.xmlobject;

import java.sql.Timestamp;

public interface XmlObject {
	XmlObjectIdentifier getIdentifier();

	boolean isStored();

	String getCreator();

	void setCreator(String creator);

	Timestamp getCreateStamp();

	void setCreateStamp(Timestamp createStamp);

	Timestamp getUpdateStamp();

	void setUpdateStamp(Timestamp updateStamp);

	int getUpdateCount();

	void setUpdateCount(int updateCount);
}
