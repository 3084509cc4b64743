/*
 * Event carrying one flag for the double-click case. The false initializer is always overwritten,
 * because the only constructor assigns the flag.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class NewUserRedBagActivityFinishEvent extends BaseEntity
{
	// EventBus:　是否是双倍点击
	public boolean isDoubleClick = false ;
	
	public NewUserRedBagActivityFinishEvent( boolean isDoubleClick )
	{
		this.isDoubleClick = isDoubleClick ;
	}
	
	public boolean isDoubleClick()
	{
		return isDoubleClick;
	}
}
