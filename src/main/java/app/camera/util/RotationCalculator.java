package app.camera.util;

/**
 * Returns a screen rotation in degrees from two tilt readings; the axis with the larger magnitude
 * decides.
 */
public class RotationCalculator
{

	public static int computeRotation(float x,float y)
	{
		float absX=Math.abs(x);
		float absY=Math.abs(y);
		// Example: x=5, y=2 returns 270. A tie or a weak tilt falls through to 0.
		if(absX>absY)
		{
			if(x>4)
				return 270;
			else if(x<-4)
				return 90;

		}
		else
		{
			if(y>7)
					return 0;
			else if(y<-7)
				return 180;
		}
		return 0;
	}
	
	
}
