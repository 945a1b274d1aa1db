/*
 * Holds a contact group's id, title and member count in mutable public fields, and is marked for
 * both Java and kotlinx serialization. Equality, hashing and the text form all use the same three
 * fields, so two groups match only when id, title and count all agree.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ContactGroup implements Serializable {
   public static final SerializerProvider Companion = new SerializerProvider();
   public Long groupId;
   public String title;
   public int contactsCount;

   public ContactGroup(Long groupId, String title, int contactsCount) {
      // getClass() throws NullPointerException on a null title, so this constructor rejects a null
      // title but accepts a null groupId.
      title.getClass();
      this.groupId = groupId;
      this.title = title;
      this.contactsCount = contactsCount;
   }

   /**
    * Leaves groupId and title null and contactsCount zero until the fields are assigned.
    */
   public ContactGroup() {
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ContactGroup)) {
         return false;
      } else {
         ContactGroup group = (ContactGroup)other;
         // areEqual treats two null ids as equal, so two groups without ids can still match.
         if(!Intrinsics.areEqual(this.groupId, group.groupId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, group.title)) {
            return false;
         } else {
            return this.contactsCount == group.contactsCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      Long groupId = this.groupId;
      int idHash;
      // A missing id contributes 0, so hashing does not fail on a null groupId.
      if(groupId == null) {
         idHash = 0;
      } else {
         idHash = groupId.hashCode();
      }

      // Draws on every field that equals compares, so groups that compare equal feed the same
      // inputs into the hash.
      return Integer.hashCode(this.contactsCount) + HashCombiner.combine(idHash * 31, this.title, 31);
   }

   @Override
   public final String toString() {
      Long groupId = this.groupId;
      String title = this.title;
      int contactsCount = this.contactsCount;
      StringBuilder builder = new StringBuilder();
      // The text starts with "Group(id=", then the id and title; a helper appends the count and
      // the closing parenthesis.
      builder.append("Group(id=");
      builder.append(groupId);
      builder.append(", title=");
      builder.append(title);
      builder.append(", contactsCount=");
      return HashUtils.build(builder, contactsCount, ")");
   }
}
