public class CategoryUtil {
   public static final int colorCategory0 = -1680926976;
   public static final int colorCategory1 = -1697704192;
   public static final int colorCategory2 = -1714481408;
   public static final int colorCategory3 = -1731258624;
   public static final int colorCategory4 = -1613818112;

   public static String[] getCategoryName(int index) {
      if (index == 0) {
         return new String[]{"Co", "mb", "at"};
      } else if (index == 1) {
         return new String[]{"Mo", "ve", "me", "nt"};
      } else if (index == 2) {
         return new String[]{"Gh", "os", "t"};
      } else if (index == 3) {
         return new String[]{"Re", "nd", "er"};
      } else {
         return index == 4 ? new String[]{"Pl", "ay", "er"} : new String[]{null};
      }
   }

   public static byte[] getCategoryIcon(int index) {
      if (index == 0) {
         return ShaderResources.iconCategory0;
      } else if (index == 1) {
         return ShaderResources.iconCategory1;
      } else if (index == 2) {
         return ShaderResources.iconCategory2;
      } else if (index == 3) {
         return ShaderResources.iconCategory3;
      } else {
         return index == 4 ? ShaderResources.iconCategory4 : new byte[0];
      }
   }
}
